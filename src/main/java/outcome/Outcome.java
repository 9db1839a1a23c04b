/*
 * Abstract base with no members; Empty is its one shown subclass.
 */
package outcome;

public abstract class Outcome {

}
