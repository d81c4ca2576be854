/*
 * Spawns a named slime or vex at the player, throws it along the look direction and can seat the
 * player on it. Both methods take the same steps in order: spawn, cast, launch, name, then add the
 * player as a passenger only when ride is true.
 */
package sh99.devilfruits.AttackOld;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Vex;

public class EntityAttack {
	
	public void controlSlime(Player player, EntityType e, boolean ride, int size){
		//get current player location
		Location location = player.getLocation().clone();
		// The cast requires e to spawn a Slime; any other type throws ClassCastException.
		Slime slime = (Slime) player.getWorld().spawnEntity(location, e);
		slime.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		slime.setSize(size);
		slime.setCustomNameVisible(true);
		slime.setCustomName(ChatColor.RED + "" + ChatColor.MAGIC+"#"+ChatColor.GREEN+"Candy Slime"+ChatColor.RED+ChatColor.MAGIC+"#");
		slime.setCanPickupItems(false);
		// The creature may be removed once no player is near.
		slime.setRemoveWhenFarAway(true);
		// Without ride the slime flies off alone; with it, the player becomes a passenger of the
		// launched slime.
		if(!ride){
			return;
		}
		slime.addPassenger(player);
	}

	public void controlVex(Player player, EntityType e, boolean ride, int size){
		//get current player location
		Location location = player.getLocation().clone();
		// The same cast rule applies here: e must produce a Vex.
		Vex vex = (Vex) player.getWorld().spawnEntity(location, e);
		vex.setVelocity(player.getLocation().getDirection().multiply(10.0F));
		vex.setCustomNameVisible(true);
		vex.setCustomName(ChatColor.RED + "" + ChatColor.MAGIC+"#"+ChatColor.WHITE+"Hollow"+ChatColor.RED+ChatColor.MAGIC+"#");
		vex.setCanPickupItems(false);
		vex.setRemoveWhenFarAway(true);
		if(!ride){
			return;
		}
		vex.addPassenger(player);
	}
}
