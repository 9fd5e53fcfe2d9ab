// Stand-in for the game's OrderedRenderCommandQueue: it records what each block entity submitted; all members are plain names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11659 {
    public final List<Submission> submissions = new ArrayList<>();
    public class_2338 current;

    public void submit(String what, Object detail) {
        submissions.add(new Submission(current, what, detail));
    }

    public List<String> at(class_2338 pos) {
        return submissions.stream().filter(s -> s.pos().equals(pos)).map(Submission::what).toList();
    }

    public record Submission(class_2338 pos, String what, Object detail) {
    }
}
