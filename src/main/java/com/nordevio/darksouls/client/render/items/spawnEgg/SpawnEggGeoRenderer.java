/*
 * Renders the custom spawn egg item through GeckoLib with the geometry, texture and animation
 * given by SpawnEggModel.
 */
package com.nordevio.darksouls.client.render.items.spawnEgg;

import com.nordevio.darksouls.common.items.miscellaneous.CustomSpawnEgg;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class SpawnEggGeoRenderer extends GeoItemRenderer<CustomSpawnEgg> {
    public SpawnEggGeoRenderer() {
        super(new SpawnEggModel());
    }
}
