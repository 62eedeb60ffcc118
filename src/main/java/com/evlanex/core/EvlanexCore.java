/*
 * Acts as the Fabric mod entry point: when the loader calls onInitialize, each handler class
 * registers its hooks once, in the order written, and one line is then logged. The mod id string
 * and the shared logger are public static fields that other code can reach.
 */
package com.evlanex.core;

import com.evlanex.core.handler.AnimalXpHandler;
import com.evlanex.core.handler.ArmorStandHandler;
import com.evlanex.core.handler.BoneMealHandler;
import com.evlanex.core.handler.BridgingHandler;
import com.evlanex.core.handler.CauldronHandler;
import com.evlanex.core.handler.CropHarvestHandler;
import com.evlanex.core.handler.DispenserHandler;
import com.evlanex.core.handler.FireAspectLightHandler;
import com.evlanex.core.handler.FireInteractionHandler;
import com.evlanex.core.handler.HoneycombLockHandler;
import com.evlanex.core.handler.LeverPlacementHandler;
import com.evlanex.core.handler.PhantomMembraneHandler;
import com.evlanex.core.handler.ShulkerDyeHandler;
import com.evlanex.core.handler.SilkTouchHandler;
import com.evlanex.core.network.CauldronNetworking;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EvlanexCore implements ModInitializer {
    public static final String MODID = "evergrowthcore";
    /**
     * The logger is named after MODID, so log lines carry that id rather than the class name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        // Fabric runs the listeners of one event in the order they were registered, so
        // ArmorStandHandler's entity-use listener runs before AnimalXpHandler's, added further
        // down.
        ArmorStandHandler.register();
        BoneMealHandler.register();
        SilkTouchHandler.register();
        ShulkerDyeHandler.register();
        FireInteractionHandler.register();
        LeverPlacementHandler.register();
        BridgingHandler.register();
        CropHarvestHandler.register();
        DispenserHandler.registerBehaviors();
        // Payload types are registered here for both sides; EvlanexCoreClient registers its
        // receiver under the same CauldronSyncPayload.ID.
        CauldronNetworking.registerCommon();
        CauldronHandler.register();
        AnimalXpHandler.register();
        FireAspectLightHandler.register();
        PhantomMembraneHandler.register();
        HoneycombLockHandler.register();
        LOGGER.info("EvlanexCore initialized!");
    }
}
