package freemarker.core;

public final class Llllll extends Wwwwwwwwwwwwwwww_2 {
   @Override
   public final boolean Wwwww(Lllllllllll_2 env) {
      // Identity comparison is enough because the evaluation below returns only the TRUE or FALSE
      // singletons.
      return this.Wwwwwwwwwwww(env) == dn.TemplateBooleanModel.TRUE;
   }

   @Override
   public final dn.TemplateModel Wwwwwwwwwwww(Lllllllllll_2 env) {
      // true when the target evaluates to a non-null value
      return this.Kkkkkkkkkkkkk(env) == null ? dn.TemplateBooleanModel.FALSE : dn.TemplateBooleanModel.TRUE;
   }
}
