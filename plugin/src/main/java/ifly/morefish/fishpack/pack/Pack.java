package ifly.morefish.fishpack.pack;

/**
 * A pack as IStorage stores it; nothing in this project reads a member of it.
 */
public class Pack {
}
