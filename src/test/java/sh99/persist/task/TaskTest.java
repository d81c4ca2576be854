/*
 * Advances the scheduler one tick at a time to check when Task runs its body. With run, delay 2
 * and period 3, the body fires at tick 2, then 2+3=5 and 5+3=8. With runAsync, delay 1 and period
 * 4, it fires at 1, 5 and 9, on a thread other than the test's.
 */
package sh99.persist.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TaskTest {

    @TempDir
    File plugins;

    @Test
    void definitionRunsEveryPeriodAfterTheDelay() throws Exception {
        Server server = new Server(plugins);
        Plugin persist = server.getPluginManager().loadPlugin(new File("target/persist-classes"));
        List<Long> ticks = new ArrayList<>();
        List<Long> asyncTicks = new ArrayList<>();
        List<Thread> asyncThreads = new ArrayList<>();
        // The array lets the lambdas read the counter that the loop below advances.
        long[] tick = {0};

        ((Task) () -> ticks.add(tick[0])).run(persist, 2, 3);
        ((Task) () -> {
            asyncTicks.add(tick[0]);
            asyncThreads.add(Thread.currentThread());
        }).runAsync(persist, 1, 4);
        for (tick[0] = 1; tick[0] <= 10; tick[0]++) {
            Bukkit.getScheduler().tick();
        }

        assertEquals(List.of(2L, 5L, 8L), ticks);
        assertEquals(List.of(1L, 5L, 9L), asyncTicks);
        assertNotEquals(Thread.currentThread(), asyncThreads.get(0));
    }
}
