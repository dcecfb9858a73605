// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Player {
    public final List<String> shown = new ArrayList<>();
    private final Level level;

    public Player(Level level) {
        this.level = level;
        level.m_6907_().add(this);
    }

    public Level m_9236_() { return level; }
    /**
     * The boolean argument is ignored; every message is recorded alike.
     */
    public void m_5661_(Component message, boolean actionBar) { show(message.text()); }
    public void m_5496_(String sound, float volume, float pitch) { show("sound " + sound); }
    private void show(String line) { shown.add(line); System.out.println(line); }
}
