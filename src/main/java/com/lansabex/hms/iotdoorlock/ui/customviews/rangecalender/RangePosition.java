package com.lansabex.hms.iotdoorlock.ui.customviews.rangecalender;

/**
 * 이 Enum 은 사용자가 달력의 특정하는 section 의 어떤 부분이 선택되었는지를 정의합니다
 *
 * */
public enum RangePosition {
  /**
   * NONE marks no selected part; the others run from start to end.
   */
  NONE,
  FIRST,
  MIDDLE,
  LAST
}
