/*
 * Checks what the day counter shows by running ticks through Example and comparing the lines the
 * stub player recorded with the expected ones. The mod is loaded and the player joined once for
 * the class; LEVEL and PLAYER are shared, so each test sets dayTime and clears shown before the
 * ticks it checks.
 */
package net.brimetec.vrdaycounter;

import static net.brimetec.vrdaycounter.Example.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.assertEquals;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class CounterModTest {
    /**
     * What the stub player records when sound f_12215_ plays.
     */
    private static final String CLICK = "sound f_12215_";
    private final List<String> shown = PLAYER.shown;

    @BeforeClass
    public static void loadMod() {
        load();
        join();
    }

    @Test
    public void joiningTypesTheDayWithClicks() {
        // 4 * 24000 = 96000 is expected to show as Day 5.
        LEVEL.dayTime = 4 * 24000;
        tick(1);
        shown.clear();
        join();
        tick(4);
        assertEquals(List.of(), shown);
        tick(61);
        // Skips the first 24 lines, recorded while the title is typed, so only the full title and
        // one click remain.
        assertEquals(List.of("§e§l─ Day 5 ─", CLICK), shown.subList(24, shown.size()));
    }

    @Test
    public void aNewDayIsTypedOnceAndTheHundredthRings() {
        LEVEL.dayTime = 99 * 24000;
        shown.clear();
        tick(80);
        assertEquals(List.of("§e§l─ Day 100 ─", CLICK, "sound f_12210_"), shown.subList(28, shown.size()));
        // Ignored, or day 0 would not be announced below.
        LEVEL.dayTime = 0;
        EVENT_BUS.post(new LevelTickEvent(Phase.START, new Level(false)));
        EVENT_BUS.post(new LevelTickEvent(Phase.END, new Level(true)));
        shown.clear();
        tick(10);
        assertEquals(List.of("─", CLICK, "─ ", CLICK), shown);
    }

    @Test
    public void theTextFadesAndClearsCountingOnlyTicksWithALocalPlayer() {
        LEVEL.dayTime = 9 * 24000;
        tick(50);
        Minecraft.m_91087_().f_91074_ = null;
        tick(200);
        Minecraft.m_91087_().f_91074_ = PLAYER;
        shown.clear();
        tick(135);
        assertEquals(List.of("§f─ Day 10 ─", "§7─ Day 10 ─", "§8─ Day 10 ─", "§0─ Day 10 ─", ""),
                shown.stream().distinct().toList());
        assertEquals(60, shown.size());
    }
}
