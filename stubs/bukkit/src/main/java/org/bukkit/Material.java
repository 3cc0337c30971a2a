/* Stand-in for the Bukkit API (stubs/bukkit): only the members this plug-in and the stand-in server call. */
package org.bukkit;

/** The pre-1.13 names, each with its type id. */
public enum Material {
    AIR(0), STONE(1), WATER(8), STATIONARY_WATER(9), BED_BLOCK(26), STEP(44), WOOD_STAIRS(53), LADDER(65),
    COBBLESTONE_STAIRS(67), REDSTONE_TORCH_ON(76), SOUL_SAND(88), VINE(106), BRICK_STAIRS(108), SMOOTH_STAIRS(109),
    NETHER_BRICK(112), NETHER_BRICK_STAIRS(114), NETHER_WARTS(115), DRAGON_EGG(122), WOOD_STEP(126),
    SANDSTONE_STAIRS(128), SPRUCE_WOOD_STAIRS(134), BIRCH_WOOD_STAIRS(135), JUNGLE_WOOD_STAIRS(136),
    QUARTZ_STAIRS(156), ACACIA_STAIRS(163), DARK_OAK_STAIRS(164), SLIME_BLOCK(165), RED_SANDSTONE_STAIRS(180),
    STONE_SLAB2(182), REDSTONE(331), BOAT(333), PAPER(339), INK_SACK(351), BED(355), EYE_OF_ENDER(381),
    FIREWORK_CHARGE(402), REDSTONE_COMPARATOR(404);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
