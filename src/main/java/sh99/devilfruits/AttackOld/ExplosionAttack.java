package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class ExplosionAttack {
	
	public void commonExplosionAttack(Player tmp, float power) {
		Location location = tmp.getEyeLocation();
		location.add(location.getDirection().multiply(20));
		tmp.getWorld().createExplosion(location, power);
		tmp.setLastDamage(0);
	}

	public void targetExplosionAttack(Player tmp, LivingEntity lent, float power) {
		Location location = lent.getEyeLocation();
		location.setDirection(location.getDirection().multiply(20));
		lent.getWorld().createExplosion(location, power);
		tmp.setLastDamage(0);
	}
}
