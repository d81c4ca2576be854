/*
 * Launches clusters and walls of falling blocks or arbitrary entities from around a player, all
 * moving along the player's look direction at twice its unit length. The fist methods build a
 * small plus-shaped cluster around a point one block above the feet. The area methods build an
 * 8-wide, 6-tall wall three blocks away, on the X or Z axis chosen from SpigotUtils.getRotation.
 * Each method reads only the player and its arguments and keeps no state between calls. The
 * Alternative variants repeat the same layouts with spawnEntity instead of falling blocks.
 */
package sh99.devilfruits.AttackOld;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;

import sh99.utils.minecraft.SpigotUtils;

public class MeeleAttack {

	/**
	 * Uses one mutable location and steps it away and back before each spawn. Relative to the
	 * feet, the eight blocks land at (0,1,0) twice, (0,2,0), (-1,1,0), (1,1,0), (0,0,0), (0,1,-1)
	 * and (0,1,1). Each offset must be undone before the next move, or the cluster drifts.
	 */
	public void elementalFist(Player player, Material mat) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		FallingBlock fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		// Only this first block at the center has gravity; the seven others are not pulled down
		// while they fly.
		fb.setGravity(true);
		
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);

		loc.setY(loc.getY() + 1);
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);
		loc.setY(loc.getY() - 1);

		loc.setX(loc.getX() - 1);
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);
		loc.setX(loc.getX() + 2);
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);
		loc.setX(loc.getX() - 1);

		loc.setY(loc.getY() - 1);
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);
		loc.setY(loc.getY() + 1);

		loc.setZ(loc.getZ() - 1);
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);
		loc.setZ(loc.getZ() + 2);
		fb = player.getWorld().spawnFallingBlock(loc, mat, (byte) 0);
		fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
		fb.setHurtEntities(true);
		fb.setDropItem(false);
		fb.setGravity(false);

	}

	/**
	 * Uses the same eight positions as elementalFist, but spawns entities of type et and sets only
	 * their velocity.
	 */
	public void elementalFistAlternative(Player player, EntityType et) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		Entity e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		loc.setY(loc.getY() + 1);
		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		loc.setY(loc.getY() - 1);
		loc.setX(loc.getX() - 1);
		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		loc.setX(loc.getX() + 2);
		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		loc.setX(loc.getX() - 1);
		loc.setY(loc.getY() - 1);
		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		loc.setY(loc.getY() + 1);
		loc.setZ(loc.getZ() - 1);
		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));

		loc.setZ(loc.getZ() + 2);
		e = player.getWorld().spawnEntity(loc, et);
		e.setVelocity(player.getLocation().getDirection().multiply(2.0F));
	}

	/**
	 * Builds a wall of 48 falling blocks, six rows by eight columns, each launched with the look
	 * direction times 2 and with gravity on.
	 */
	public void elementalArea(Player player, Material mat) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		double distance = 3;

		double rotation = SpigotUtils.getRotation(loc);
		// distance becomes -3 when rotation lies in [0,135) or [315,360), and stays +3 otherwise.
		// For example, rotation 10 gives (10+45)%360 = 55 < 180, so -3, while rotation 200 gives
		// 245, so +3.
		if ((rotation + 45) % 360 < 180) {
			distance = -3;
		}
		FallingBlock fb = null;
		// Rotations in [0,45), [135,225) or [315,360) place the wall at the X offset, spanning Z.
		// All others, including any value outside 0–360, take the else branch and span X at the Z
		// offset. Rotation 10 yields a wall at x-3 running from z-4 to z+3.
		if ((0 <= rotation && rotation < 45) || (135 <= rotation && rotation < 180)
				|| (180 <= rotation && rotation < 225) || (315 <= rotation && rotation < 360)) {
			// y runs 0..5 and z runs -4..3, giving 6 × 8 = 48 spawns that reach one block further
			// toward negative Z than positive.
			for (int y = 0; y <= 5; ++y) {
				for (int z = -4; z < 4; ++z) {
					// Cloning for each cell keeps loc fixed as the wall's anchor.
					Location horLoc = loc.clone();
					horLoc.setZ(horLoc.getZ() + z);
					horLoc.setX(horLoc.getX() + distance);
					horLoc.setY(horLoc.getY() + y);

					fb = player.getWorld().spawnFallingBlock(horLoc, mat, (byte) 0);
					fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
					fb.setHurtEntities(true);
					fb.setDropItem(false);
					fb.setGravity(true);
				}
			}

		} else {
			for (int y = 0; y <= 5; ++y) {
				for (int x = -4; x < 4; ++x) {
					Location horLoc = loc.clone();
					horLoc.setX(horLoc.getX() + x);
					horLoc.setZ(horLoc.getZ() + distance);
					horLoc.setY(horLoc.getY() + y);

					fb = player.getWorld().spawnFallingBlock(horLoc, mat, (byte) 0);
					fb.setVelocity(player.getLocation().getDirection().multiply(2.0F));
					fb.setHurtEntities(true);
					fb.setDropItem(false);
					fb.setGravity(true);
				}
			}

		}
	}

	/**
	 * Uses the same wall layout and rotation rules as elementalArea, with 48 entities of type et
	 * instead of falling blocks.
	 */
	public void elementalAreaAlternative(Player player, EntityType et) {
		// get current player location
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);

		double distance = 3;

		double rotation = SpigotUtils.getRotation(loc);
		if ((rotation + 45) % 360 < 180) {
			distance = -3;
		}
		if ((0 <= rotation && rotation < 45) || (135 <= rotation && rotation < 180)
				|| (180 <= rotation && rotation < 225) || (315 <= rotation && rotation < 360)) {
			for (int y = 0; y <= 5; ++y) {
				for (int z = -4; z < 4; ++z) {
					Location horLoc = loc.clone();
					horLoc.setZ(horLoc.getZ() + z);
					horLoc.setX(horLoc.getX() + distance);
					horLoc.setY(horLoc.getY() + y);

					Entity e = player.getWorld().spawnEntity(horLoc, et);
					e.setVelocity(player.getLocation().getDirection().multiply(2.0F));
				}
			}
		} else {
			for (int y = 0; y <= 5; ++y) {
				for (int x = -4; x < 4; ++x) {
					Location horLoc = loc.clone();
					horLoc.setX(horLoc.getX() + x);
					horLoc.setZ(horLoc.getZ() + distance);
					horLoc.setY(horLoc.getY() + y);

					Entity e = player.getWorld().spawnEntity(horLoc, et);
					e.setVelocity(player.getLocation().getDirection().multiply(2.0F));
				}
			}
		}
	}

	/**
	 * Negating the look vector and scaling it by 3 throws the player backward; because the
	 * vertical part is negated too, looking down also lifts the player.
	 */
	public void backStep(Player player) {
		player.setVelocity(player.getLocation().getDirection().multiply(-3.0F));
	}
}
