// Stand-in for Minecraft.
package net.minecraft.sounds;

public enum SoundEvents {
    f_12215_, f_12210_;

    public String get() { return name(); }
}
