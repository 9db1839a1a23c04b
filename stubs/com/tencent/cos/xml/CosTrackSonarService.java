// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml;

/** Tencent's network probe service; this stand-in has nothing to probe. */
public class CosTrackSonarService {
}
