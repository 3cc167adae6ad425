// Stand-in for the host (Minecraft): render calls run at once, as on the render thread.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void m_69890_(Runnable call) {
        call.run();
    }
}
