/*
 * Drives the mod without a running game: load builds CounterMod, registers its client handlers and
 * posts the setup and server-start events, and join makes PLAYER the Minecraft player and posts
 * its login. tick posts an END level tick and a client tick each step, then advances dayTime by
 * one. main sets dayTime from its first argument, ticks once, joins, then ticks as often as the
 * second argument says.
 */
package net.brimetec.vrdaycounter;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Plays the game's part.
public class Example {
    static final Level LEVEL = new Level(false);
    static final Player PLAYER = new Player(LEVEL);

    static void load() {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new CounterMod(context);
        EVENT_BUS.register(CounterMod.ClientModEvents.class);
        context.getModEventBus().post(new FMLCommonSetupEvent());
        EVENT_BUS.post(new ServerStartingEvent());
    }

    static void join() {
        Minecraft.m_91087_().f_91074_ = PLAYER;
        EVENT_BUS.post(new PlayerLoggedInEvent(PLAYER));
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            EVENT_BUS.post(new LevelTickEvent(Phase.END, LEVEL));
            EVENT_BUS.post(new ClientTickEvent(Phase.END));
            // Done after both posts, so both handlers see the same time within one step.
            LEVEL.dayTime++;
        }
    }

    public static void main(String[] args) {
        load();
        LEVEL.dayTime = Long.parseLong(args[0]);
        tick(1);
        join();
        tick(Integer.parseInt(args[1]));
    }
}
