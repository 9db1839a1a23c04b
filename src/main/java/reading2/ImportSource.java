/*
 * Declares fourteen import sources; each constant's ordinal follows declaration order, so
 * inserting a constant shifts the ordinals of all later ones.
 */
package reading2;

/**
 * 导入用户数据的来源
 */

public enum ImportSource {
  KINDLE, APPLE_BOOKS, IREADER, DOUBAN, JD_READER, BOOX, KOREADER, LEGADO, NEAT_READER, DIMO, KOODO_READER, IREADER_EBOOK, REEDEN, READEST
}
