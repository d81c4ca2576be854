package sh99.devilfruits.AttackOld;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Vex;

public class EntityAttack {
	
	public void controlSlime(Player tmp, EntityType e, boolean ride, int size){
		//get current player location
		Location location = tmp.getLocation().clone();
		Slime slime = (Slime) tmp.getWorld().spawnEntity(location, e);
		slime.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		slime.setSize(size);
		slime.setCustomNameVisible(true);
		slime.setCustomName(ChatColor.RED + "" + ChatColor.MAGIC+"#"+ChatColor.GREEN+"Candy Slime"+ChatColor.RED+ChatColor.MAGIC+"#");
		slime.setCanPickupItems(false);
		slime.setRemoveWhenFarAway(true);
		if(!ride){
			return;
		}
		slime.addPassenger(tmp);
	}

	public void controlVex(Player tmp, EntityType e, boolean ride, int size){
		//get current player location
		Location location = tmp.getLocation().clone();
		Vex vex = (Vex) tmp.getWorld().spawnEntity(location, e);
		vex.setVelocity(tmp.getLocation().getDirection().multiply(10.0F));
		vex.setCustomNameVisible(true);
		vex.setCustomName(ChatColor.RED + "" + ChatColor.MAGIC+"#"+ChatColor.WHITE+"Hollow"+ChatColor.RED+ChatColor.MAGIC+"#");
		vex.setCanPickupItems(false);
		vex.setRemoveWhenFarAway(true);
		if(!ride){
			return;
		}
		vex.addPassenger(tmp);
	}
}
