/*
 * Looks up Throwable's public addSuppressed(Throwable) once, during class initialisation, and
 * publishes it in addSuppressedMethod. The field is null if no public method has that name and
 * exactly one Throwable parameter.
 */
package app.exceptions;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {
   public static final Method addSuppressedMethod;

   static {
      Method[] throwableMethods = Throwable.class.getMethods();
      Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
      int count = throwableMethods.length;
      int index = 0;

      Method method;
      while(true) {
         // Running past the last method leaves method null, which is the not-found value that
         // readers of addSuppressedMethod check.
         if (index >= count) {
            method = null;
            break;
         }

         method = throwableMethods[index];
         boolean matches = Intrinsics.areEqual(method.getName(), "addSuppressed");
         // parameterType stays null unless there is exactly one parameter, so an overload with
         // zero or several parameters fails the Throwable.class comparison below.
         Object parameterType = null;
         if (matches) {
            Class[] parameterTypes = method.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }

            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         if (matches) {
            break;
         }

         ++index;
      }

      addSuppressedMethod = method;
      int total = throwableMethods.length;
      index = 0;

      // Scans for getSuppressed; the result is not kept
      while(index < total && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
         ++index;
      }
   }
}
