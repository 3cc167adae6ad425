/*
 * Renders the lightning item through GeckoLib, using the geometry, texture and animation named by
 * LightningModel.
 */
package com.nordevio.darksouls.client.render.items.lightning;

import com.nordevio.darksouls.common.items.magic.LightningItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class LightningGeoRenderer extends GeoItemRenderer<LightningItem> {
    public LightningGeoRenderer() {
        super(new LightningModel());
    }
}
