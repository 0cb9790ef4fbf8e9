package app.callbacks;

/**
 * Declares no methods. PlayerClickListener expects a PlayersItemListener behind it.
 */
public interface PlayerSelectListener {
}
