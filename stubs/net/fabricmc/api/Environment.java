// Stand-in for the Fabric Loader's Environment: marks client-only classes.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
