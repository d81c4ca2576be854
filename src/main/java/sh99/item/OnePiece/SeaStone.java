/*
 * Defines the Sea Stone item with a blue name, custom model data 1 and identifier SEA_STONE, which
 * must equal its OnePieceItems constant name for fromItem lookups.
 */
package sh99.item.OnePiece;

import org.bukkit.ChatColor;

public class SeaStone implements OnePieceItem {

    @Override
    public String color() {
        return ChatColor.BLUE.toString();
    }

    @Override
    public String name() {
        return "Sea Stone";
    }

    @Override
    public String identifier() {
        return "SEA_STONE";
    }

    @Override
    public int customModelData() {
        return 1;
    }

}
