package viewmodel;

/** What a view model is created with. */
public class Extras {
}
