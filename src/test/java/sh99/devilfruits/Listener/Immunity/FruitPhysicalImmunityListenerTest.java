/*
 * Checks that an owner's damage is cancelled for causes his fruit or its element is immune to, and
 * taken as usual otherwise. The flame owner ignores fire and fall but not drowning, and the candy
 * owner ignores fall but not fire. A player with no fruit takes fire damage. Damage that goes
 * through leaves 19 of 20 health.
 */
package sh99.devilfruits.Listener.Immunity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.FruitOwnerConsole;
import standin.Console;

class FruitPhysicalImmunityListenerTest {

    @TempDir
    File plugins;

    @Test
    void anOwnerTakesNoDamageOfHisFruitsOrElementsImmunities() throws Exception {
        Console flame = FruitOwnerConsole.start(new File(plugins, "flame"), "FLAME_FLAME_FRUIT", "");
        assertTrue(flame.run("hurt FIRE").contains("event: EntityDamageEvent cancelled"));
        assertTrue(flame.run("hurt FALL").contains("event: EntityDamageEvent cancelled"));
        assertTrue(flame.run("hurt DROWNING").contains("player: health 19.0"));

        Console candy = FruitOwnerConsole.start(new File(plugins, "candy"), "CANDY_CANDY_FRUIT", "");
        assertTrue(candy.run("hurt FALL").contains("event: EntityDamageEvent cancelled"));
        assertTrue(candy.run("hurt FIRE").contains("player: health 19.0"));

        // A null fruit starts a console whose player owns nothing.
        Console nobody = FruitOwnerConsole.start(new File(plugins, "nobody"), null, "");
        assertTrue(nobody.run("hurt FIRE").contains("player: health 19.0"));
    }
}
