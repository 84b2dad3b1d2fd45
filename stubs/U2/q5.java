// Stand-in for the task library's factory of failed tasks.
package U2;

import c3.h;

public final class q5 {
    public static h b(Exception error) {
        h task = new h();
        task.setException(error);
        return task;
    }
}
