package injection;

/**
 * Lets the view model component be handed out through each interface it lists.
 */
public abstract class ViewModelComponentBase implements xf.c_2.b_2, ag.a_2 {}
