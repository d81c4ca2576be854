/*
 * Describes a fruit element by its display name and its list of immune damage causes.
 */
package sh99.devilfruits.Item.Element;

import java.util.List;

import org.bukkit.event.entity.EntityDamageEvent;

public interface Element {

    public String name();

    public List<EntityDamageEvent.DamageCause> immunities();
}
