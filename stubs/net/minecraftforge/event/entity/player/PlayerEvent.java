// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    /**
     * Extends nothing here, unlike Forge.
     */
    public static class PlayerLoggedInEvent {
        private final Player entity;

        public PlayerLoggedInEvent(Player entity) { this.entity = entity; }
        public Player getEntity() { return entity; }
    }
}
