/*
 * Declares no members and holds no state or behaviour.
 */
package com.nordevio.darksouls.client.util;

public class ClientArmorHelper {
}
