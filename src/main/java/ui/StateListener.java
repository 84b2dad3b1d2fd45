package ui;

/** Keeps the last state a view reported. */
public class StateListener {
    public int state = -1;

    public void onStateChanged(int state) {
        this.state = state;
    }
}
