/*
 * Maps each constant name to one shared item instance, which OnePieceItem.fromItem looks up
 * through valueOf.
 */
package sh99.item.OnePiece;

public enum OnePieceItems {

    SEA_STONE(new SeaStone());

    private final OnePieceItem opItem;

    OnePieceItems(OnePieceItem opItem) {
        this.opItem = opItem;
    }

    public OnePieceItem getItem() {
        return this.opItem;
    }
}
