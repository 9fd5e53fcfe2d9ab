/*
 * Queues callbacks by section key and runs them once, when executeTasks is called for that key.
 * Adding and removing use the same class lock, so tasks can be queued from one thread and drained
 * from another.
 */
package fr.pelralin.obe.client.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Tasks waiting for the mesh of a section to be applied, by section key.
 */
@Environment(EnvType.CLIENT)
public class ChunkTaskHolder {

    private static final Map<Long, List<Runnable>> TASKS = new HashMap<>();

    public static synchronized void addTask(long sectionKey, Runnable task) {
        TASKS.computeIfAbsent(sectionKey, key -> new ArrayList<>()).add(task);
    }

    public static void executeTasks(long sectionKey) {
        List<Runnable> tasks;
        synchronized (ChunkTaskHolder.class) {
            // The list is taken out under the lock and run outside it. A task that queues more
            // work for the same key starts a new list, which waits for the next call.
            tasks = TASKS.remove(sectionKey);
        }
        if (tasks != null) {
            tasks.forEach(Runnable::run);
        }
    }
}
