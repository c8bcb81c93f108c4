// Stand-in for the Fabric Loader's EnvType.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
