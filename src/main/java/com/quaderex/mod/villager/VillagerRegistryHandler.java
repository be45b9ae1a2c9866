/*
 * Builds the phone seller villager profession and registers it when Forge fires the profession
 * registry event. Forge finds this handler through @EventBusSubscriber for mod id "mphone". The
 * handler creates the profession with its normal and zombie texture paths, attaches a career,
 * binds the five trade lists to levels 1 to 5, and then registers the profession.
 */
package com.quaderex.mod.villager;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

/**
 * Register custom villager professions for the phone seller
 */
@Mod.EventBusSubscriber(modid = "mphone")
public class VillagerRegistryHandler {

    /**
     * Matches the path part of the registry name "mphone:phone_seller" used below.
     */
    public static final String PHONE_SELLER_NAME = "phone_seller";

    /**
     * Stays null until registerVillagers runs, and PhoneVillagerSpawner then leaves the villager's
     * default profession. It is not final because the event assigns it.
     */
    public static VillagerRegistry.VillagerProfession PHONE_SELLER;

    /**
     * The career is built after PHONE_SELLER is assigned because its constructor takes the
     * profession. The first argument to addTrade is the career level.
     */
    @SubscribeEvent
    public static void registerVillagers(RegistryEvent.Register<VillagerRegistry.VillagerProfession> event) {
        // Create the phone seller profession
        PHONE_SELLER = new VillagerRegistry.VillagerProfession(
                "mphone:phone_seller",
                "mphone:textures/entity/villager/phone_seller.png",
                "mphone:textures/entity/villager/zombie_phone_seller.png");

        // Create career and add to profession
        VillagerRegistry.VillagerCareer phoneSellerCareer = new VillagerRegistry.VillagerCareer(PHONE_SELLER,
                "mphone.phone_seller");

        // Level 1 - Novice
        phoneSellerCareer.addTrade(1, new PhoneVillagerTrades.NoviceTrade());

        // Level 2 - Apprentice
        phoneSellerCareer.addTrade(2, new PhoneVillagerTrades.ApprenticeTrade());

        // Level 3 - Journeyman
        phoneSellerCareer.addTrade(3, new PhoneVillagerTrades.JourneymanTrade());

        // Level 4 - Expert
        phoneSellerCareer.addTrade(4, new PhoneVillagerTrades.ExpertTrade());

        // Level 5 - Master
        phoneSellerCareer.addTrade(5, new PhoneVillagerTrades.MasterTrade());

        // Register the profession
        event.getRegistry().register(PHONE_SELLER);

        // Logs to standard output once for each time this event is handled.
        System.out.println("[MPhone] Registered phone seller villager profession");
    }
}
