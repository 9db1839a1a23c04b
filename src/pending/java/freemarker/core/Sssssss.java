/*
 * Adapts either a template collection or a template sequence so it can be used as both. Exactly
 * one of collection and sequence is set, by whichever constructor ran. Sequence-backed instances
 * answer get and size directly and iterate by index. Collection-backed instances iterate the
 * collection itself, but on the first get or size they copy all its items into data and answer
 * from that copy.
 */
package freemarker.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class Sssssss implements dn.TemplateCollectionModel, dn.TemplateSequenceModel, Serializable {
   private dn.TemplateCollectionModel collection;
   private dn.TemplateSequenceModel sequence;
   private ArrayList data;

   public Sssssss(dn.TemplateCollectionModel collection) {
      this.collection = collection;
   }

   public Sssssss(dn.TemplateSequenceModel sequence) {
      this.sequence = sequence;
   }

   /**
    * Runs at most once per instance because data stays non-null afterward, so later changes to the
    * collection are not seen by get or size.
    */
   private void initSequence() {
      if (this.data == null) {
         this.data = new ArrayList();
         dn.TemplateModelIterator it = this.collection.iterator();

         while(it.hasNext()) {
            this.data.add(it.next());
         }
      }

   }

   @Override
   public dn.TemplateModel get(int index) {
      if (this.sequence != null) {
         return this.sequence.get(index);
      } else {
         this.initSequence();
         return (dn.TemplateModel)this.data.get(index);
      }
   }

   @Override
   public dn.TemplateModelIterator iterator() {
      return this.collection != null ? this.collection.iterator() : new Sssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this.sequence);
   }

   @Override
   public int size() {
      if (this.sequence != null) {
         return this.sequence.size();
      } else {
         this.initSequence();
         return this.data.size();
      }
   }

   public static final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements dn.TemplateModelIterator {
      public int Illllllllllllllllllll = 0;
      public final dn.TemplateSequenceModel Illllllllllllllllllllll;
      /**
       * Size is read once at construction and hasNext compares the index with it, so a size of 3
       * yields indexes 0, 1 and 2.
       */
      public final int Illlllllllllllllllllll;

      public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(dn.TemplateSequenceModel sequence) {
         this.Illllllllllllllllllllll = sequence;
         this.Illlllllllllllllllllll = sequence.size();
      }

      @Override
      public final boolean hasNext() {
         return this.Illllllllllllllllllll < this.Illlllllllllllllllllll;
      }

      @Override
      public final dn.TemplateModel next() {
         return this.Illllllllllllllllllllll.get(this.Illllllllllllllllllll++);
      }
   }
}
