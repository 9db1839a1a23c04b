package com.tencent.cloud.libqcloudtts.engine;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 合成的线程池对象
 */
public final class TtsThreadPool extends ThreadPoolExecutor {

  /**
   * 构造函数
   * @param corePoolSize 核心线程数
   * @param maximumPoolSize 运行的最大线程数
   * @param keepAliveTime 空闲线程的存活时间
   * @param unit 存活时间的单位
   * @param workQueue 存放任务的队列
   */
  public TtsThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                       BlockingQueue<Runnable> workQueue) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
  }

  @Override
  public final void beforeExecute(Thread t, Runnable r) {
    super.beforeExecute(t, r);
    // This runs before every task, so the worker is renamed TtsAdapter each time, whatever name
    // the thread factory gave it.
    t.setName("TtsAdapter");
  }
}
