package net.mcreator.philipsruins;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Random;

/**
 * A Random whose nextInt draws are scripted: the given values in order, then 0.
 */
public class ScriptedRandom extends Random {
	private final Deque<Integer> draws;

	public ScriptedRandom(Integer... draws) {
		this.draws = new ArrayDeque<>(List.of(draws));
	}

	@Override
	public int nextInt(int bound) {
		Integer draw = draws.poll();
		return draw == null ? 0 : draw;
	}
}
