/*
 * Defines a mob that stalks the nearest player from behind, counts how long that player looks at
 * it, and switches permanently to an enraged state once the count reaches a threshold. Each server
 * tick, method_5773 emits particles and occasional sounds, then runs the stalking and stare checks
 * while isEnraged is false. triggerShatter flips the flag and plays a sound and particle burst.
 * The melee and targeting goals from method_5959 apply in either state, and a successful hit on a
 * player takes one item from a random hotbar slot and drops it at the mimic.
 */
package galvero.entity;

import galvero.GlitchMirrorMimic;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1542;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class GlitchMirrorMimicEntity extends class_1628 {
    // === Custom sound ===
    public static final class_3414 MIMIC_GLITCH_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(GlitchMirrorMimic.MOD_ID, "mimic_glitch"),
            class_3414.method_47908(class_2960.method_60655(GlitchMirrorMimic.MOD_ID, "mimic_glitch")));

    // === State ===
    private boolean isEnraged = false;
    /**
     * Rises by 1 per tick of being looked at and falls by 2 per tick otherwise, never below 0; for
     * example, 40 ticks of staring followed by 10 ticks away leaves 20.
     */
    private int staredAtTicks = 0;
    private static final int STARE_THRESHOLD = 60; // 3 seconds at 20 tps
    /**
     * Advances once per server tick and is never reset; the particle and sound cadences below are
     * taken from it by modulo.
     */
    private int glitchParticleTick = 0;

    public GlitchMirrorMimicEntity(class_1299<? extends GlitchMirrorMimicEntity> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 10;
    }

    @Override
    protected void method_5959() {
        // The clearing below must come after this call, because this call is what registers the
        // parent's goals; clearing first would let them be added back.
        super.method_5959();
        // Drop every goal registered by the parent class so only the goals below apply.
        this.field_6201.method_35113(goal -> true);
        this.field_6185.method_35113(goal -> true);

        // Silently follow-behind goal logic is continuously run in tick() instead.
        // Basic swimming, wandering and looking goals
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(5,
                new class_1361(this, class_1657.class, 16.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        // Melee attack
        this.field_6201.method_6277(1, new class_1366(this, 1.8, false));

        // Targets nearby players
        this.field_6185.method_6277(1,
                new class_1400<>(this, class_1657.class, true));
    }

    // === ATTRIBUTES ===
    public static class_5132.class_5133 createGlitchMirrorMimicAttributes() {
        // Starts from the parent's attribute builder and overrides five values; GlitchMirrorMimic
        // registers the result as this type's defaults.
        return class_1628.method_26923()
                .method_26868(class_5134.field_23716, 30)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23721, 6)
                .method_26868(class_5134.field_23717, 32)
                .method_26868(class_5134.field_52450, 32);
    }

    // === AI TICK ===
    @Override
    public void method_5773() {
        super.method_5773();

        // Everything past this point runs only when field_9236 is false, and the cast to
        // class_3218 just below relies on that.
        if (method_37908().field_9236)
            return;

        class_3218 serverWorld = (class_3218) method_37908();
        class_1657 nearestPlayer = method_37908().method_18460(this, 32);

        glitchParticleTick++;

        // Periodic glitch particles
        if (glitchParticleTick % 5 == 0) {
            serverWorld.method_65096(
                    class_2398.field_11208,
                    method_23317(), method_23318() + 0.5, method_23321(),
                    3, 0.5, 0.5, 0.5, 0.1);
        }

        // Periodic particle puffs
        if (glitchParticleTick % 20 == 0) {
            serverWorld.method_65096(
                    class_2398.field_11207,
                    method_23317(), method_23318() + 0.5, method_23321(),
                    1, 0.3, 0.5, 0.3, 0.02);
        }

        // Occasionally play ambient glitch sound
        if (glitchParticleTick % 80 == 0 && this.field_5974.method_43057() < 0.35f) {
            // The sound is tried every 80 ticks and plays about 35% of the time, at a pitch of
            // 0.35 plus up to 0.12.
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(),
                    MIMIC_GLITCH_SOUND, class_3419.field_15251,
                    1.2f, 0.35f + this.field_5974.method_43057() * 0.12f);
        }

        if (nearestPlayer == null)
            return;

        // Once enraged, the mimic stops stalking and stare tracking and leaves movement to the
        // registered goals; nothing in this class ever clears the flag.
        if (!isEnraged) {
            handleStalking(nearestPlayer);
            handleStareDetection(nearestPlayer);
        }
    }

    // === STALKING BEHAVIOR ===
    private void handleStalking(class_1657 player) {
        // The player's yaw picks a point 5 blocks away at the player's height: at yaw 0 the point
        // is (x, z - 5), and at yaw 90 it is (x + 5, z).
        float yaw = player.method_36454();
        // Position 5 blocks BEHIND the player
        double behindX = player.method_23317() + Math.sin(Math.toRadians(yaw)) * 5;
        double behindZ = player.method_23321() - Math.cos(Math.toRadians(yaw)) * 5;
        double behindY = player.method_23318();

        class_243 targetPos = new class_243(behindX, behindY, behindZ);
        class_243 currentPos = method_19538();
        double dist = currentPos.method_1022(targetPos);

        // Beyond 1.5 blocks the mimic paths toward the point at speed 0.6; within 1.5 blocks it
        // halts and faces the player. Because this runs every tick, the point moves whenever the
        // player turns.
        if (dist > 1.5) {
            method_5942().method_6337(behindX, behindY, behindZ, 0.6);
        } else {
            method_5942().method_6340();
            // Look at player
            method_5988().method_6226(player, 360f, 360f);
        }
    }

    // === STARE DETECTION ===
    private void handleStareDetection(class_1657 player) {
        class_243 playerLook = player.method_5828(1.0f);
        // Aims at the mimic's mid-height and normalizes the result, so the dot product below is
        // the cosine of the angle between the player's look vector and the line to the mimic.
        class_243 toMimic = method_19538().method_1031(0, method_17682() / 2.0, 0)
                .method_1020(player.method_33571()).method_1029();

        double dot = playerLook.method_1026(toMimic);
        double distance = this.method_5739(player);

        // A dot above 0.92 means the mimic is within about 23 degrees of the player's view, and
        // staring only counts within 16 blocks.
        if (dot > 0.92 && distance < 16) {
            staredAtTicks++;
            if (staredAtTicks >= STARE_THRESHOLD) {
                // Stare detection stops once isEnraged is set, so this fires only once; starting
                // from zero, it takes 60 ticks of unbroken staring.
                triggerShatter();
            }
        } else {
            // Decay runs at twice the growth rate: a count of 59 followed by 10 ticks of looking
            // away drops to 39, which needs 21 more ticks of staring.
            staredAtTicks = Math.max(0, staredAtTicks - 2);
        }
    }

    // === SHATTER MECHANIC ===
    private void triggerShatter() {
        isEnraged = true;

        // Shatter sound burst
        method_37908().method_43128(null,
                method_23317(), method_23318(), method_23321(),
                class_3417.field_14786,
                class_3419.field_15251,
                2.0f, 0.3f);

        method_37908().method_43128(null,
                method_23317(), method_23318(), method_23321(),
                MIMIC_GLITCH_SOUND,
                class_3419.field_15251,
                1.5f, 0.7f);

        if (method_37908() instanceof class_3218 serverWorld) {
            // Big particle burst
            serverWorld.method_65096(
                    class_2398.field_11208,
                    method_23317(), method_23318() + 1.0, method_23321(),
                    30, 0.5, 1.0, 0.5, 0.2);
            serverWorld.method_65096(
                    class_2398.field_11251,
                    method_23317(), method_23318() + 0.5, method_23321(),
                    15, 0.5, 0.5, 0.5, 0.05);
        }
    }

    // === ATTACK ===
    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        boolean success = super.method_6121(world, target);
        // The theft and the extra sound happen only when the parent attack reports success and the
        // target is a player; the parent's result is returned unchanged.
        if (success && target instanceof class_1657 player) {
            stealItemFromHotbar(player);
            // Glitch sound on attack
            method_37908().method_43128(null,
                    method_23317(), method_23318(), method_23321(),
                    MIMIC_GLITCH_SOUND, class_3419.field_15251,
                    1.0f, 0.5f);
        }
        return success;
    }

    private void stealItemFromHotbar(class_1657 player) {
        class_1661 inventory = player.method_31548();
        // Gather non-empty hotbar slots
        List<Integer> nonEmptySlots = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            if (!inventory.method_5438(i).method_7960()) {
                nonEmptySlots.add(i);
            }
        }
        if (!nonEmptySlots.isEmpty()) {
            // Picks uniformly among the non-empty slots; when every hotbar slot is empty, nothing
            // is taken and no particles appear.
            int slotIndex = nonEmptySlots.get(this.field_5974.method_43048(nonEmptySlots.size()));
            // The copy is made before the decrement, so it still holds the item when the slot held
            // only one and empties; for example, a stack of 5 leaves 4 with the player and a drop
            // of 1.
            class_1799 stolen = inventory.method_5438(slotIndex).method_7972();
            stolen.method_7939(1);
            inventory.method_5438(slotIndex).method_7934(1);

            // Drop the stolen item at the mimic's position
            class_1542 itemEntity = new class_1542(
                    method_37908(),
                    method_23317(), method_23318() + 0.5, method_23321(),
                    stolen);
            itemEntity.method_6982(40);
            method_37908().method_8649(itemEntity);
            if (method_37908() instanceof class_3218 serverWorld) {
                // The burst appears at the player, a block above their feet, rather than at the
                // mimic where the item drops.
                serverWorld.method_65096(
                        class_2398.field_11208,
                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                        10, 0.3, 0.5, 0.3, 0.1);
            }
        }
    }

    // === SOUNDS ===
    @Override
    protected class_3414 method_5994() {
        // Returns the same sound that opens the burst in triggerShatter.
        return class_3417.field_14786;
    }

    /**
     * Returns the custom glitch sound for every damage source.
     */
    @Override
    protected class_3414 method_6011(class_1282 source) {
        // Glitch hurt sound
        return MIMIC_GLITCH_SOUND;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14673;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Footsteps are mostly silent, with a faint sound now and then
        if (this.field_5974.method_43057() < 0.2f) {
            // The parent's step handling is not called, so in about four steps of five nothing
            // plays.
            this.method_5783(class_3417.field_15084, 0.15f, 0.4f);
        }
    }

    @Override
    protected float method_6107() {
        return 0.6f;
    }

    @Override
    public float method_6017() {
        return 0.3f + this.field_5974.method_43057() * 0.2f;
    }

    // === MISC ===
    // Climbs while pushing against a wall
    @Override
    public boolean method_6101() {
        return this.field_5976;
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        return false;
    }

    @Override
    public boolean method_5972() {
        return false;
    }

    /**
     * Only triggerShatter sets this flag and nothing in this class clears it, so after the first
     * shatter this stays true for the instance.
     */
    public boolean isEnraged() {
        return isEnraged;
    }
}
