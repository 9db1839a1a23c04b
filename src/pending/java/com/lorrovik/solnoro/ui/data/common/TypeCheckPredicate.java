/*
 * Kotlin one-argument predicate built on instanceof. For RESPONSE (kind 0), ERROR (kind 1) and any
 * other kind, invoke returns Boolean.TRUE exactly when the argument is a
 * retrofit2.Wwwwwwwwwwwwwwwwwwww_2, and Boolean.FALSE otherwise, null included.
 */
package com.lorrovik.solnoro.ui.data.common;

import kotlin.jvm.functions.Function1;

public final class TypeCheckPredicate implements Function1 {
   public static final TypeCheckPredicate RESPONSE = new TypeCheckPredicate(0);
   public static final TypeCheckPredicate ERROR = new TypeCheckPredicate(1);

   public final int kind;


   public TypeCheckPredicate(int kind) {
      this.kind = kind;
   }


   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
         case 0: return it instanceof retrofit2.Wwwwwwwwwwwwwwwwwwww_2 ? Boolean.TRUE : Boolean.FALSE;
         default: return it instanceof retrofit2.Wwwwwwwwwwwwwwwwwwww_2 ? Boolean.TRUE : Boolean.FALSE;
      }
   }
}
