/*
 * Adds one throwable to another's suppressed list by invoking the addSuppressed handle held in
 * ThrowableMethods, and skips the call when no handle was found; it also hands out a
 * FallbackThreadLocalRandom as a Random.
 */
package app.exceptions;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionHelper {
   public void addSuppressed(Throwable cause, Throwable exception) {
      try {
         Intrinsics.checkNotNullParameter(cause, "cause");
         Intrinsics.checkNotNullParameter(exception, "exception");
         Method addSuppressedMethod = ThrowableMethods.addSuppressedMethod;
         if (addSuppressedMethod != null) {
            Object[] arguments = new Object[]{exception};
            addSuppressedMethod.invoke(cause, arguments);
         }
      } catch (Throwable thrown) {
         // rethrow never returns, so this throw only satisfies the compiler; anything caught,
         // including a reflection failure from invoke, leaves without further wrapping.
         throw rethrow(thrown);
      }

   }

   public Random createStrategy() {
      return new FallbackThreadLocalRandom();
   }

   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
