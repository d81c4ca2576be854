/*
 * Checks that the sea stone item is created with its material and display name, and that
 * OnePieceItem.fromItem maps it back to the very same instance.
 */
package sh99.item.OnePiece;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.Fruits;

class OnePieceItemTest {

    @Test
    void theSeaStoneIsReadBackFromItsItem() {
        ItemStack seaStone = OnePieceItems.SEA_STONE.getItem().create();
        assertEquals(Material.PRISMARINE_CRYSTALS, seaStone.getType());
        assertEquals("§9Sea Stone", seaStone.getItemMeta().getDisplayName());
        assertSame(OnePieceItems.SEA_STONE.getItem(), OnePieceItem.fromItem(seaStone));

        // Neither a devil fruit item nor a book whose only lore line is "Signed" is recognised,
        // and both give null.
        assertNull(OnePieceItem.fromItem(Fruits.FLAME_FLAME_FRUIT.getFruit().create()));
        ItemStack book = new ItemStack(Material.BOOK, 1);
        ItemMeta meta = book.getItemMeta();
        meta.setLore(List.of("Signed"));
        book.setItemMeta(meta);
        assertNull(OnePieceItem.fromItem(book));
    }
}
