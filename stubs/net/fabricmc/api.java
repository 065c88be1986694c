// Stand-in for Fabric Loader's API, nested here so it imports as net.fabricmc.api.
package net.fabricmc;

public interface api {
    interface ModInitializer { void onInitialize(); }
    interface ClientModInitializer { void onInitializeClient(); }
}
