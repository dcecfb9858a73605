// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    public long dayTime;
    private final List<Player> players = new ArrayList<>();

    /**
     * Forge's Level is abstract; here one boolean builds it.
     */
    public Level(boolean client) { f_46443_ = client; }
    public long m_46468_() { return dayTime; }
    public List<Player> m_6907_() { return players; }
}
