/*
 * Shows a "Day N" banner to players by typing it out one character at a time and then fading it.
 * The mod instance listens for player logins and server level ticks. It divides the value from
 * m_46468_ by 24000L to get a zero-based day and passes the formatted text to
 * ClientModEvents.startTypewriterMessage. That static class keeps the message, milestone flag,
 * character count and tick count as shared state, and its client tick handler advances them.
 * Starting a message resets all four fields, so a new call replaces one still in progress.
 */
package net.brimetec.vrdaycounter;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(CounterMod.MODID)
public class CounterMod {
    public static final String MODID = "vrdaycounter";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Zero-based day last announced; -1 makes the first server level tick see a change and
     * announce.
     */
    private long lastDay = -1; // track last day

    public CounterMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.addListener(this::commonSetup);
        // Registers this instance on the Forge bus so its @SubscribeEvent methods receive game
        // events.
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Day Counter Mod setup complete.");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Day Counter Mod is starting on the server.");
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();

        // Integer division gives a zero-based day, e.g. 50000 / 24000 = 2, displayed as Day 3.
        long currentDay = player.m_9236_().m_46468_() / 24000L;
        int displayDay = (int) currentDay + 1; // display starts at 1

        // Start the typewriter effect
        ClientModEvents.startTypewriterMessage("§e§l─ Day " + displayDay + " ─", false);
    }

    @SubscribeEvent
    public void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase is used, so the check runs once per level tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.level.f_46443_) return; // only server side

        long currentDay = event.level.m_46468_() / 24000L;
        // Announces only when the day number changes, then records it so the same day is not
        // repeated.
        if (currentDay != lastDay) {
            lastDay = currentDay;
            int displayDay = (int) currentDay + 1; // display starts at 1

            // Every hundredth displayed day, e.g. Day 100 or Day 200, gets yellow bold text and an
            // extra sound when typing finishes.
            boolean isMilestone = (displayDay % 100) == 0;

            String message = isMilestone
                    ? "§e§l─ Day " + displayDay + " ─"
                    : "─ Day " + displayDay + " ─";

            for (Player player : event.level.m_6907_()) {
                ClientModEvents.startTypewriterMessage(message, isMilestone);
            }
        }
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    static class ClientModEvents {

        /**
         * A null message means idle; onClientTick returns at once until startTypewriterMessage
         * sets one.
         */
        private static String fullMessage = null;
        private static boolean isMilestone = false;
        private static int charsShown = 0;
        private static int tickCounter = 0;

        /**
         * Shares its lock with onClientTick so a reset cannot interleave with a tick reading these
         * fields.
         */
        public static synchronized void startTypewriterMessage(String message, boolean milestone) {
            fullMessage = message;
            isMilestone = milestone;
            charsShown = 0;
            tickCounter = 0;
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static synchronized void onClientTick(TickEvent.ClientTickEvent event) {
            Minecraft mc = Minecraft.m_91087_();
            if (fullMessage == null || mc.f_91074_ == null) return;

            tickCounter++;

            // Typewriter effect
            if (tickCounter % 5 == 0 && charsShown < fullMessage.length()) {
                charsShown++;
                String partial = fullMessage.substring(0, charsShown);
                mc.f_91074_.m_5661_(Component.m_237113_(partial), true);
                mc.f_91074_.m_5496_(SoundEvents.f_12215_.get(), 1f, 1f);

                // The milestone sound plays once, on the tick the last character appears.
                if (isMilestone && charsShown == fullMessage.length()) {
                    mc.f_91074_.m_5496_(SoundEvents.f_12210_.get(), 1f, 1f);
                }
            }

            // Fade out only after the message is fully shown and a few seconds passed
            if (charsShown == fullMessage.length() && tickCounter > 100) {
                int fadeTicks = tickCounter - 100;
                int fadeDuration = 60; // 3 seconds (60 ticks)

                // The colour steps every 15 of the 60 fade ticks, e.g. fadeTicks 20 gives §7.
                if (fadeTicks < fadeDuration) {
                    String text = fullMessage.replaceAll("§[0-9a-f]", ""); // keeps only the fade colour
                    String faded;
                    if (fadeTicks < 15) faded = "§f" + text; // white
                    else if (fadeTicks < 30) faded = "§7" + text; // light gray
                    else if (fadeTicks < 45) faded = "§8" + text; // dark gray
                    else faded = "§0" + text; // black

                    mc.f_91074_.m_5661_(Component.m_237113_(faded), true);
                } else {
                    // Done fading - clear message
                    fullMessage = null;
                    mc.f_91074_.m_5661_(Component.m_237119_(), true);
                }
            }
        }
    }
}
