/*
 * Fabric client entry point whose client initialization hook does no work.
 */
package net.jallaren.mcwlights.util;

import net.fabricmc.api.ClientModInitializer;

public class ClientEventBusSubscriber implements ClientModInitializer {

    @Override
    public void onInitializeClient() {}
}
