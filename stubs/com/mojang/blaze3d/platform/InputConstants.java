// Stand-in for the host (Minecraft): the keyboard state; keys are held with setKeyDown.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    private static final Set<Integer> HELD = new HashSet<>();

    public static boolean m_84830_(long window, int key) {
        return HELD.contains(key);
    }

    public static void setKeyDown(int key, boolean down) {
        if (down) HELD.add(key);
        else HELD.remove(key);
    }
}
