package me.joseph.pvp.damage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import server.StandInServer;

public class MainTest {
	private String run(String world) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			StandInServer.main(new String[] {world});
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}
	
	private String bar(String name, int red) {
		String bar = "Archer: §6Target: " + name + " §7/ §cHealth: ";
		for(int i = 0; i < 20; i++) {
			// With red 7, hearts 0 to 6 are §c and hearts 7 to 19 are §7.
			bar += i < red ? "§c❤" : "§7❤";
		}
		return bar + System.lineSeparator();
	}
	
	@Test
	public void listedWorldShowsBarsToAttackerAndShooter() throws Exception {
		String bars = bar("Knight", 15) + bar("Zombie $", 7);
		assertEquals(bars + bars, run("world"));
	}
	
	@Test
	public void otherWorldShowsNothing() throws Exception {
		assertEquals("", run("nether"));
	}
}
