package com.nordevio.darksouls.common.interfaces;

/**
 * What a weapon is upgraded with: titanite, dragon scales or twinkling titanite.
 */
public interface IDarkSoulsUpgradable {
    boolean isTitanite();
    boolean isScale();
    boolean isTwinkling();
}
