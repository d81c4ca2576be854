/*
 * Logia element named "Logia", immune to fall, falling block, projectile, flying into a wall,
 * thorns and direct entity attack damage.
 */
package sh99.devilfruits.Item.Element;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.entity.EntityDamageEvent;

public class LogiaElement implements Element {

    @Override
    public String name() {
        return "Logia";
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.FALL);
        immunities.add(EntityDamageEvent.DamageCause.FALLING_BLOCK);
        immunities.add(EntityDamageEvent.DamageCause.PROJECTILE);
        immunities.add(EntityDamageEvent.DamageCause.FLY_INTO_WALL);
        immunities.add(EntityDamageEvent.DamageCause.THORNS);
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_ATTACK);
        return immunities;
    }
    
}
