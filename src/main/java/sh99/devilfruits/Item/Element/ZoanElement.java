/*
 * Zoan element named "Zoan", immune only to fall damage. Each call to immunities builds and
 * returns a new one-item list the caller may change.
 */
package sh99.devilfruits.Item.Element;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.entity.EntityDamageEvent;

public class ZoanElement implements Element {

    @Override
    public String name() {
        return "Zoan";
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.FALL);
        return immunities;
    }

}
