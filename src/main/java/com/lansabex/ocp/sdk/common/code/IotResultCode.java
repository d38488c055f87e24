package com.lansabex.ocp.sdk.common.code;

/**
 * Result Code  
 * 
 *
 */
public enum IotResultCode {

	/**
	 * Codes 1 to 10 are SDK-side failures, the 2xx to 5xx block follows HTTP status numbers, and
	 * the 9xx block covers device errors.
	 */
	NOT_SUPPORTED_MSG_FORMAT (1, "Not supported message format."),  
	
	ERROR_CREATE_SDK_MANAGER (2, "Fail create sdk manager !!"),

	FAIL_CLIENT_AUTH (3, "Fail Client Auth"),

	FAIL_GET_SERVER_PUBLIC_KEY (4, "Fail Server Key Received !!"),

	FAIL_GET_RECONN_URI (5, "Fail Get Server Reconnection URI !!"),

	FAIL_GET_CONN_TOKEN (6, "Fail Get Server Connection Token !!"),

	/**
	 * Common Error 
	 */
	FILE_CREATE_FAIL (10, "File Cannot be write. Check Permission."),  
	
	/**
	 * ##을 처리했습니다.
	 * */
	OK (200, "OK"),
	/**
	 * FAIL shares 400 with BAD_REQUEST and is declared first, so getErrorCodeByCode(400) always
	 * returns FAIL.
	 */
	FAIL (400,"FAIL"),
	/**
	 * 800 is not an HTTP status and is used only by this constant.
	 */
	NULL (800,"NULL"),
    
	/**
	 * ##을 수락했지만 내용에 오류가 있습니다.
	 * */
	ACCEPTED (202,"Accepted, But Contet is error"),
    
    /**
     * ##정상이 아닌 정보
     * */
    NON_AUTH_INFO (203,"Non-Authoritative Information."),
    
	/**
	 * ##을 처리했지만 답변할 내용이 없습니다.
	 * */
	NO_CONTENT (204,"No Content."),
    /**
     * 입력이 잘못되었습니다.
     * */
    BAD_REQUEST (400,"Bad Request."),
    
    /**
     * ##을 인증할 수 없습니다. 다시 로그인 해야 합니다.
     * */
    UNAUTHORIZED (401,"Unauthorized."),
    /**
     * ##을 찾을 수 없습니다.
     * */
    NOT_FOUND (404,"Not Found."),
    /**
     * ##을 수행할 권한이 없습니다.
     * */
    METHOD_NOT_ALLOWED (405,"Method Not Allowed."),
    
    /**
     * ##내용이 우리와 맞지 않습니다.
     * */
    NOT_ACCEPTABLE (406,"Not Acceptable."),
    /**
     * 요청 시간이 초과되었습니다.
     * */
    RQUEST_TIMEOUT (408,"Request Timeout."),
    
    /**
     * ##내용이 잘못되었습니다.
     * */
    CONFLICT (409,"Conflict."),
    
    /**
     * ##내용이 너무 깁니다.
     * */
    URI_TOO_LONG (414,"Request-URI Too Long."),
    /**
     * 내부 서버 에러입니다. 
     * */
    INTERNAL_SERVER_ERROR (500,"Internal Server Error."),
    /**
     * ##은 아직 구현되지 않았습니다. 
     * */
    NOT_IMPLEMENTED (501,"Not Implemented."),
    
    /**
     * 게이트웨이 에러입니다.
     * */
    BAD_GATEWAY (502,"Bad Gateway."),
    /**
     * 바쁨상태입니다. 잠시후 다시 시도하십시요.
     * */
    SERVICE_UNAVAILABLE (503,"Service Unavailable."),
    /**
     * 게이트웨이 응답 시간이 초과되었습니다.
     * */
    GATEWAY_TIMEOUT (504,"Gateway Timeout."),
	
	
	/**
	 * 예기치 않은 장비 결함
	 * */
	UNEXPECTED_DEVICE_FAIL (901,"Unexpected device fail."),
    /**
     * 등록되지 않은 장비 ID
     * */
    UNREGISTERED_DEVICE_ID (902,"Unregistered device ID."),
    
    /**
     * 등록되지 않은 시리얼 번호
     * */
    UNREGISTERED_SERIAL_NUMBER (903,"Unregistered serial number."),
    
    /**
     * 등록되지 않은 모델명
     * */
    UNREGISTERED_MODEL_NAME (904,"Unregistered model name."),
    /**
    * 기기 시간 설정 실패
    * */
    FAILURE_DEV_TIME_SETTING (905,"Failure in device time setting."),
    /**
    * 등록되지 않은 모드
    * */
    UNREGISTERED_MODE (906,"Unregistered mode."),
    /**
    * 등록되지 않은 긴급 유형 
    * */
    UNREGISTERED_EMERGENCY_TYPE (907,"Unregistered emergency type."),
    /**
    * 이미 등록된 PIN ID
    * */
    ALREADY_REGISTERED_PIN_ID (908,"Already Registered PIN ID."),
    /**
     * 이미 등록된 PIN
     * */
    ALREADY_REGISTERED_PIN (909,"Already Registered PIN."),
    /**
     * 최대 PIN(70) 개수 초과
     * */
    OVER_MAXIMUM_NUMBER_PINS (910,"Over maximum number of PINs (70)."),

    /**
     * 등록되지 않은 PIN
     * */
    UNREGISTERED_PIN (911,"Unregistered PIN."),
    /**
     * 이미 등록된 Schedule ID
     * */
    ALREADY_REGISTERED_SCH_ID (912, "Already Registered Schedule ID."),
    /**
    * 도어록 제어 불가설정
    * */
    DOORLOCK_CONTROL_DISABLED (913,"Doorlock control disabled."),
    /**
     * 등록되지 않은 장비 모델
     * */
    UNREGISTERED_DEVICE_MODEL (914,"Unregistered device model."),
    /**
     * 등록되지 않은 장비 모델명 
     * */
    UNREGISTERED_DEVICE_MODEL_NAME (915,"Unregistered device model name."),
    
	
	
	/**
	 * Authenticaion request info is error.
	 */
	AUTH_REQ_INFO_ERROR (999,"Autenticaion Request Info. is error"),


	/**
	 * The lone semicolon keeps the trailing comma after the last constant legal.
	 */
	;

	private int code;

	private String message  ;

	/**
	 * Finds the first result code with the given code; FAIL when none matches.
	 * @param errorCode
	 * @return IotResultCode
	 */
	public static IotResultCode getErrorCodeByCode(int errorCode) {
		
		// Scans in declaration order and the first constant with the code wins, which decides the
		// result for duplicated codes.
		for(IotResultCode rc : IotResultCode.values()) {
			
			if(rc.getCode() == errorCode) {
				
				return rc;
			}
		}
		
		// A code not listed here, e.g. 410, maps to FAIL.
		return IotResultCode.FAIL;
	}
	
	/**
	 * 
	 * @return int
	 */
	public int getCode() {	
		
		return code;
	}
	/**
	 * @return "[code] message"
	 */
	public String getCodeMessage () {	

		// E.g. NOT_FOUND gives "[404] Not Found.".
		return "" + "[" + code + "] "+  message;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getMessage() {	

		return  message;
	}
	private IotResultCode(int code, String message) {
		this.code = code;
		this.message  = message;
	}
}
