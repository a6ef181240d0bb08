/*
 * Empty class: it declares no fields or methods beyond those inherited from Object.
 */
package callbacks;

public class SplashHelper {
}
