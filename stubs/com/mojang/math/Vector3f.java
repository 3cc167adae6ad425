// Stand-in for the host (Minecraft): a float vector (dust colour).
package com.mojang.math;

public class Vector3f {
    public Vector3f(float x, float y, float z) {
    }
}
