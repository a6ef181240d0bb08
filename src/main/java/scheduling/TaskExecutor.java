/*
 * Empty marker interface that declares no methods.
 */
package scheduling;

public interface TaskExecutor {
}
