/*
 * Registers each playable devil fruit as an enum constant holding one instance, built once when
 * the enum class initialises. DevilFruit.fromItem strips the magic formatting from an item's first
 * lore line and passes the rest to valueOf, so a constant's name must match the identifier() that
 * the fruit's create() writes there; if it differs, fromItem returns null for that fruit's items.
 */
package sh99.devilfruits.Item.Fruit;

import sh99.devilfruits.Item.Fruit.Logia.CandyCandyFruit;
import sh99.devilfruits.Item.Fruit.Logia.DarkDarkFruit;
import sh99.devilfruits.Item.Fruit.Logia.FlameFlameFruit;
import sh99.devilfruits.Item.Fruit.Logia.GlintGlintFruit;
import sh99.devilfruits.Item.Fruit.Logia.IceIceFruit;
import sh99.devilfruits.Item.Fruit.Logia.JellyJellyFruit;
import sh99.devilfruits.Item.Fruit.Logia.MagMagFruit;
import sh99.devilfruits.Item.Fruit.Logia.PaperPaperFruit;
import sh99.devilfruits.Item.Fruit.Logia.RumbleRumbleFruit;
import sh99.devilfruits.Item.Fruit.Logia.SandSandFruit;
import sh99.devilfruits.Item.Fruit.Logia.SmokeSmokeFruit;
import sh99.devilfruits.Item.Fruit.Logia.SnowSnowFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.BombBombFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.BookBookFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.GumGumFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.HealHealFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.HollowHollowFruit;
import sh99.devilfruits.Item.Fruit.Zoan.TweetTweetFruit;

public enum Fruits {
    FLAME_FLAME_FRUIT(new FlameFlameFruit()),
    RUMBLE_RUMBLE_FRUIT(new RumbleRumbleFruit()),
    SAND_SAND_FRUIT(new SandSandFruit()),
    MAG_MAG_FRUIT(new MagMagFruit()),
    DARK_DARK_FRUIT(new DarkDarkFruit()),
    SMOKE_SMOKE_FRUIT(new SmokeSmokeFruit()),
    CANDY_CANDY_FRUIT(new CandyCandyFruit()),
    ICE_ICE_FRUIT(new IceIceFruit()),
    PAPER_PAPER_FRUIT(new PaperPaperFruit()),
    BOMB_BOMB_FRUIT(new BombBombFruit()),
    HOLLOW_HOLLOW_FRUIT(new HollowHollowFruit()),
    GUM_GUM_FRUIT(new GumGumFruit()),
    HEAL_HEAL_FRUIT(new HealHealFruit()),
    BOOK_BOOK_FRUIT(new BookBookFruit()),
    JELLY_JELLY_FRUIT(new JellyJellyFruit()),
    GLINT_GLINT_FRUIT(new GlintGlintFruit()),
    TWEET_TWEET_FRUIT(new TweetTweetFruit()),
    SNOW_SNOW_FRUIT(new SnowSnowFruit()),

    /**
     * Ends the constant list; a new fruit needs a constant above this line, named exactly like its
     * identifier(), or items made from it resolve to null.
     */
    ;

    /**
     * The same object comes back from every getFruit call, so any field a fruit class adds is
     * shared by every item and player that resolves to this constant.
     */
    private final DevilFruit fruit;

    Fruits(DevilFruit fruit) {
        this.fruit = fruit;
    }

    public DevilFruit getFruit() {
        return fruit;
    }
}
